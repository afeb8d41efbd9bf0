#!/usr/bin/env python3
"""Finds the source files that compile today and writes the others to build/excluded.txt.

Run after `mvn -q generate-sources` (so target/staged, target/classes with the AAR classes and the
generated R exist). Rounds: drop every file that depends (by import or same-package name) on a file
that is out, compile the Kotlin and then the Java sources, put out each file with an error; until a
round compiles clean. Lines of build/excluded.txt that carry a reason after the path are kept as they are.
Usage: build/prune.py [--retry] [--try PREFIX ...] [--write FILE]
  --retry   start from the files with a reason only (tries every other file again)
  --try     also try the files whose path under src/main/java starts with a PREFIX
  --write   write the list to FILE instead of build/excluded.txt
Each run works in its own folder under /tmp, so several can run at once.
"""
import os, re, subprocess, sys, shutil

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
SRC = 'src/main/java'
EXCL = 'build/excluded.txt'

def read_excluded():
    keep, plain = {}, set()
    if os.path.exists(EXCL):
        for line in open(EXCL):
            line = line.rstrip('\n')
            if not line.strip() or line.startswith('#'):
                continue
            path, _, why = line.partition(' ')
            path = os.path.join(SRC, path)
            if why.strip():
                keep[path] = why.strip()
            else:
                plain.add(path)
    return keep, plain

DECL_JAVA = re.compile(r'^(?:(?:public|abstract|final|sealed|non-sealed|strictfp)\s+)*(?:class|interface|enum|@interface|record)\s+([\w$]+)', re.M)
DECL_KT = re.compile(r'^(?:(?:public|internal|private|abstract|open|final|sealed|data|enum|annotation|inner|value|inline|fun|expect|actual)\s+)*(?:class|interface|object|typealias)\s+(\w+)', re.M)
FUN_KT = re.compile(r'^(?:(?:public|internal|inline|private|suspend|infix|operator|tailrec|external)\s+)*(?:fun|val|var|const val)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?(\w+)', re.M)
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)', re.M)
TOK = re.compile(r'\b[A-Za-z_]\w*\b')

def index(files):
    decl, info = {}, {}
    for f in files:
        s = open(f, encoding='utf-8', errors='replace').read()
        m = PKG.search(s); pkg = m.group(1) if m else ''
        names = set(DECL_JAVA.findall(s)) if f.endswith('.java') else set(DECL_KT.findall(s)) | set(FUN_KT.findall(s))
        if f.endswith('.java'):
            names.add(os.path.basename(f)[:-5])
        body = re.sub(r'^\s*(package|import)\s.*$', '', s, flags=re.M)
        # names inside string literals (route paths) and comments are no dependency
        body = re.sub(r'//[^\n]*|/\*.*?\*/', '', re.sub(r'"(?:\\.|[^"\\\n])*"', '""', body), flags=re.S)
        info[f] = (pkg, set(IMP.findall(s)), set(TOK.findall(body)), names)
        for n in names:
            decl.setdefault(pkg + '.' + n, set()).add(f)
    return decl, info

def closure(out, decl, info):
    bypkg = {}
    for f, (pkg, _, _, names) in info.items():
        for n in names:
            bypkg.setdefault(pkg, {}).setdefault(n, set()).add(f)
    users = {}
    for f, (pkg, imps, toks, _) in info.items():
        deps = set()
        for i in imps:
            parts = i.split('.')
            for k in range(len(parts), 1, -1):
                d = decl.get('.'.join(parts[:k]))
                if d: deps |= d; break
        for t in toks & bypkg.get(pkg, {}).keys():
            deps |= bypkg[pkg][t]
        deps.discard(f)
        for d in deps:
            users.setdefault(d, set()).add(f)
    todo = list(out); seen = set(out)
    while todo:
        for u in users.get(todo.pop(), ()):
            if u not in seen:
                seen.add(u); todo.append(u)
    return seen

LOG = f'/tmp/prune-{os.getpid()}.log'

def run(cmd, slots=3):
    import fcntl, time
    while True:  # at most `slots` compilers at once on this machine
        for i in range(slots):
            lock = open(f'/tmp/prune-slot-{i}', 'w')
            try:
                fcntl.flock(lock, fcntl.LOCK_EX | fcntl.LOCK_NB); break
            except OSError:
                lock.close()
        else:
            time.sleep(2); continue
        break
    p = subprocess.run(cmd, shell=True, capture_output=True, text=True)
    lock.close()
    with open(LOG, 'a') as w:
        w.write(p.stdout + p.stderr)
    return p.returncode, p.stdout + p.stderr

def err_files(text, ext, stage):
    bad = set()
    rel = '(?:' + re.escape(stage) + '|' + re.escape(os.path.relpath(stage)) + ')'
    for line in text.splitlines():
        if 'error' not in line:
            continue
        m = re.search(r'(\S*?' + rel + r'/\S+?\.' + ext + r'):\d+', line)
        if m:
            p = m.group(1).replace('file://', '')
            bad.add(os.path.join(SRC, os.path.relpath(os.path.abspath(p), stage)))
    return bad

def main():
    keep, plain = read_excluded()
    args, tries, target, retry, opt = sys.argv[1:], [], EXCL, False, None
    for a in args:
        if a == '--retry': retry = True
        elif a in ('--try', '--write'): opt = a
        elif opt == '--write': target, opt = a, None
        elif opt == '--try': tries.append(a)
    out = set(keep) | (set() if retry else plain)
    out = {f for f in out if f in keep or not any(os.path.relpath(f, SRC).startswith(t) for t in tries)}
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(SRC) for f in fs if f.endswith(('.java', '.kt'))]
    decl, info = index(files)
    cp = open('target/app.classpath').read().strip()
    work = f'/tmp/prune-{os.getpid()}'
    stage, kout, jout, gen = work + '/src', work + '/k', work + '/j', work + '/r'
    subprocess.run(f'mkdir -p {work} && flock target/.prepare.lock cp -r target/generated-sources/r {gen}', shell=True, check=True)
    rnd = 0
    while True:
        rnd += 1
        out = closure(out, decl, info)
        shutil.rmtree(stage, ignore_errors=True)
        for f in files:
            if f not in out:
                dst = os.path.join(stage, os.path.relpath(f, SRC)); os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy(f, dst)
        for d in (kout, jout):
            shutil.rmtree(d, ignore_errors=True); os.makedirs(d)
        kt = any(f.endswith('.kt') and f not in out for f in files)
        if kt:
            rc, text = run(f'java -Xmx5g -Xss8m -cp "target/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect '
                           f'-jvm-target 17 -nowarn -Xnullability-annotations=@android.annotation:warn -Xplugin=target/kotlinc/kotlin-parcelize-compiler.jar -cp "{cp}:target/classes" '
                           f'-d {kout} {stage} stubs {gen}')
            bad = err_files(text, 'kt', stage)
            print(f'round {rnd}: kotlin rc={rc}, {len(bad)} files with errors, {len(out)} out', flush=True)
            if rc != 0:
                if not bad:
                    print(text[-3000:]); sys.exit(1)
                out |= bad; continue
        srcs = [os.path.join(dp, f) for root in (stage, 'stubs', gen) for dp, _, fs in os.walk(root) for f in fs if f.endswith('.java')]
        open(work + '/srcs', 'w').write('\n'.join(srcs))
        rc, text = run(f'javac -J-Xmx5g -d {jout} -cp "{cp}:target/classes:{kout}" --release 17 -proc:none -nowarn -Xmaxerrs 1000000 -encoding UTF-8 @{work}/srcs')
        bad = err_files(text, 'java', stage)
        print(f'round {rnd}: java rc={rc}, {len(bad)} files with errors, {len(out)} out', flush=True)
        if rc == 0:
            break
        if not bad:
            print(text[-3000:]); sys.exit(1)
        out |= bad
    shutil.rmtree(work, ignore_errors=True)
    with open(target, 'w') as w:
        w.write('# Source files (under src/main/java) still out of the build; a reason after the path keeps a line.\n')
        for f in sorted(out):
            w.write(os.path.relpath(f, SRC) + (' ' + keep[f] if f in keep else '') + '\n')
    print(f'{len(files) - len(out)} of {len(files)} files in the build; compiler output of every round: {LOG}')

main()
